/*
 * Encrypts one BluetoothBo's fields into a Base64 pass code with the JDK's AES cipher, and reports
 * failure as null rather than as an exception.
 */
package cn.norvivik.util;

import cn.norvivik.bean.BluetoothBo;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Base64;

/**
 * 蓝牙通行码加密工具类
 */
public class BluetoothUtils {

    /**
     * 将 "小区编码,房间编码,过期时间(yyyyMMddHHmmss)" 用密匙做 AES/ECB/PKCS5Padding 加密，返回 Base64 文本；
     * 过期时间或密匙为空、密匙长度不是 16、24 或 32 字节时返回 null
     */
    public static String generateEncryptCode(BluetoothBo bluetoothBo){

        if(null == bluetoothBo.getEndDate() || null == bluetoothBo.getSecretKeySpec()){
            return null;
        }

        String plainText = bluetoothBo.getCommunityCode() + "," + bluetoothBo.getRoomCode() + ","
                + new SimpleDateFormat("yyyyMMddHHmmss").format(bluetoothBo.getEndDate());
        try{
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 byte count selects AES-128, 192 or 256, so a key such as "short"
            // gives 5 bytes and init throws InvalidKeyException, which is caught below.
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(bluetoothBo.getSecretKeySpec().getBytes(StandardCharsets.UTF_8), "AES"));
            // Example: "C001,R0101," plus the 14 time digits is 25 bytes, PKCS5 padding takes it
            // to 32, and Base64 turns 32 bytes into 44 characters.
            return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        }catch(GeneralSecurityException | IllegalArgumentException e){
            // 密匙长度不对（空密匙时 SecretKeySpec 抛出 IllegalArgumentException）
            return null;
        }
    }
}
