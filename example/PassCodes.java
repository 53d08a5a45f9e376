/*
 * Builds one BluetoothBo per room code from the command-line arguments, all sharing the community
 * code, end date and key, then prints the first room's code and then the codes for every room.
 */
import cn.norvivik.api.BluetoothApi;
import cn.norvivik.bean.BluetoothBo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 示例：为一个小区的若干房间生成蓝牙通行码
 */
public class PassCodes {

    public static void main(String[] args) throws Exception {
        // Four arguments is the minimum: three fixed values and at least one room code.
        if(args.length < 4){
            System.err.println("usage: java -cp target/classes example/PassCodes.java"
                    + " COMMUNITY_CODE END_DATE(yyyy-MM-dd) SECRET_KEY ROOM_CODE...");
            System.exit(1);
        }
        // With no time in the pattern, the parsed time is midnight of that day.
        Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(args[1]);
        List<BluetoothBo> bluetoothBoList = new ArrayList<>();
        for(int i = 3; i < args.length; i++){
            bluetoothBoList.add(BluetoothBo.newBuilder().setCommunityCode(args[0]).setRoomCode(args[i])
                    .setEndDate(endDate).setSecretKeySpec(args[2]).build());
        }
        System.out.println(BluetoothApi.generateBluetoothCode(bluetoothBoList.get(0)));
        System.out.println(BluetoothApi.generateBluetoothCodes(bluetoothBoList));
    }
}
