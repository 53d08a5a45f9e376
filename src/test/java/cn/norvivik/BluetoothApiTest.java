/*
 * Tests BluetoothApi by decrypting its codes with the same AES/ECB/PKCS5Padding settings and key,
 * and by asserting null or shortened results for incomplete requests.
 */
package cn.norvivik;

import cn.norvivik.api.BluetoothApi;
import cn.norvivik.bean.BluetoothBo;
import org.junit.Test;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BluetoothApiTest {

    /**
     * Sixteen ASCII characters give a 16-byte key, which is a valid AES key length.
     */
    private static final String KEY = "0123456789abcdef";
    /**
     * Months in GregorianCalendar are zero-based, so the 0 here means the first month.
     */
    private static final Date END = new GregorianCalendar(2027, 0, 31, 23, 59, 59).getTime();

    /**
     * Fixes the community code as C001, so the expected plaintexts differ only in the room code
     * and the end time.
     */
    private static BluetoothBo room(String roomCode, Date endDate, String key){
        return BluetoothBo.newBuilder().setCommunityCode("C001").setRoomCode(roomCode)
                .setEndDate(endDate).setSecretKeySpec(key).build();
    }

    /**
     * Reverses the encryption in BluetoothUtils, so a wrong key, mode or padding makes doFinal
     * throw and the test fail.
     */
    private static String decrypt(String code) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(code)), StandardCharsets.UTF_8);
    }

    @Test
    public void codeDecryptsToRoomData() throws Exception {
        String code = BluetoothApi.generateBluetoothCode(room("R0101", END, KEY));
        assertEquals("C001,R0101,20270131235959", decrypt(code));
    }

    @Test
    public void codesFollowRoomOrder() throws Exception {
        // The second room's plaintext must be at index 1, so the result must keep the input order.
        List<String> codes = BluetoothApi.generateBluetoothCodes(
                Arrays.asList(room("R0101", END, KEY), room("R0102", END, KEY)));
        assertEquals(2, codes.size());
        assertEquals("C001,R0101,20270131235959", decrypt(codes.get(0)));
        assertEquals("C001,R0102,20270131235959", decrypt(codes.get(1)));
    }

    @Test
    public void missingRequestOrCodeGivesNull() {
        assertNull(BluetoothApi.generateBluetoothCode(null));
        // Builds the object through its constructor with an empty first argument, and this case
        // must also yield null.
        assertNull(BluetoothApi.generateBluetoothCode(new BluetoothBo("", "R0101", END, KEY)));
        assertNull(BluetoothApi.generateBluetoothCode(room("", END, KEY)));
        // One null entry makes the whole list result null; the entry is not just skipped.
        assertNull(BluetoothApi.generateBluetoothCodes(Arrays.asList(room("R0101", END, KEY), null)));
        assertNull(BluetoothApi.generateBluetoothCodes(Arrays.asList(room("R0101", END, KEY), room(null, END, KEY))));
    }

    @Test
    public void noCodeWithoutEndDateOrUsableKey() throws Exception {
        assertNull(BluetoothApi.generateBluetoothCode(room("R0101", null, KEY)));
        assertNull(BluetoothApi.generateBluetoothCode(room("R0101", END, null)));
        assertNull(BluetoothApi.generateBluetoothCode(room("R0101", END, "")));
        assertNull(BluetoothApi.generateBluetoothCode(room("R0101", END, "short")));
        // Unlike a null entry, a bad key only drops that room, so one code comes back and it
        // belongs to R0102.
        List<String> codes = BluetoothApi.generateBluetoothCodes(
                Arrays.asList(room("R0101", END, "short"), room("R0102", END, KEY)));
        assertEquals(1, codes.size());
        assertEquals("C001,R0102,20270131235959", decrypt(codes.get(0)));
    }
}
