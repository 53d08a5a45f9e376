package cn.norvivik.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 字符串为 null 或 "" 时返回 true
     */
    public static boolean isEmpty(String str){
        // A string of only spaces does not count as empty here.
        return null == str || str.isEmpty();
    }
}
