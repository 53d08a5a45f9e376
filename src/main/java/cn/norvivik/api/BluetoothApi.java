/*
 * Turns BluetoothBo inputs into Bluetooth pass codes by handing them to
 * BluetoothUtils.generateEncryptCode. Each input must be non-null and have a community code and a
 * room code that pass StringUtils.isEmpty. The single form returns null when that check fails, and
 * the list form returns null if any element fails it.
 */
package cn.norvivik.api;

import cn.norvivik.bean.BluetoothBo;
import cn.norvivik.util.BluetoothUtils;
import cn.norvivik.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BluetoothApi {

    /**
     * 生成房间蓝牙通行码
     */
    public static String generateBluetoothCode(BluetoothBo bluetoothBo){

        if(null != bluetoothBo){
            if(!StringUtils.isEmpty(bluetoothBo.getCommunityCode()) && !StringUtils.isEmpty(bluetoothBo.getRoomCode())){
                return BluetoothUtils.generateEncryptCode(bluetoothBo);
            }
        }

        return null;
    }

    /**
     * 生成房间蓝牙通行码列表
     * 任一元素为空或缺少小区编码、房间编码时返回 null
     */
    public static List<String> generateBluetoothCodes(List<BluetoothBo> bluetoothBoList) {

        List<String> encryptCodes = new ArrayList<>();

        // Any null or incomplete element aborts the whole batch with null, and codes already built
        // for earlier elements are discarded.
        for(BluetoothBo bluetoothBo : bluetoothBoList){
            if(null != bluetoothBo){
                if(!StringUtils.isEmpty(bluetoothBo.getCommunityCode()) && !StringUtils.isEmpty(bluetoothBo.getRoomCode())){
                    String encryptCode = BluetoothUtils.generateEncryptCode(bluetoothBo);
                    // A null code from the generator is skipped rather than treated as a failure,
                    // so the result can be shorter than the input list.
                    if(null != encryptCode){
                        encryptCodes.add(encryptCode);
                    }
                }else{
                    return null;
                }
            }else{
                return null;
            }
        }

        return encryptCodes;
    }

}
