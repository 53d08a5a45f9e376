/*
 * Carries the inputs for one pass code: a community code, a room code, an expiry date and a key
 * string, which BluetoothApi checks and passes to BluetoothUtils.generateEncryptCode. Instances
 * can be made with the all-argument constructor, filled by setters after the no-argument
 * constructor, or assembled through the nested Builder, whose build() feeds its four values into
 * that constructor.
 */
package cn.norvivik.bean;

import java.util.Date;

/**
 * 蓝牙通信码生成实体类
 */
public class BluetoothBo {

    /**
     * 小区编码
     */
    private String communityCode;

    //房间编码
    private String roomCode;

    /**
     * 过期时间
     */
    private Date endDate;

    /**
     * 密匙
     */
    private String secretKeySpec;

    public BluetoothBo(){

    }

    /**
     * Stores the arguments as given without checks; nulls are kept, and the Date object is held by
     * reference.
     */
    public BluetoothBo(String communityCode, String roomCode, Date endDate, String secretKeySpec){
        this.communityCode = communityCode;
        this.roomCode = roomCode;
        this.endDate = endDate;
        this.secretKeySpec = secretKeySpec;
    }

    public static Builder newBuilder() { return new Builder(); }

    /**
     * Fields left unset stay null in the built object.
     */
    public static class Builder{

        private String communityCode;
        private String roomCode;
        private Date endDate;
        private String secretKeySpec;

        public Builder setCommunityCode(String communityCode){
            this.communityCode = communityCode;
            return this;
        }

        public Builder setRoomCode(String roomCode){
            this.roomCode = roomCode;
            return this;
        }

        public Builder setEndDate(Date endDate){
            this.endDate = endDate;
            return this;
        }

        public Builder setSecretKeySpec(String secretKeySpec){
            this.secretKeySpec = secretKeySpec;
            return this;
        }

        /**
         * Can be called more than once, and each call creates a new BluetoothBo from the values
         * set so far.
         */
        public BluetoothBo build(){
            return new BluetoothBo(communityCode, roomCode, endDate,secretKeySpec);
        }

    }


    public String getCommunityCode() {
        return communityCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getSecretKeySpec() {
        return secretKeySpec;
    }

    public void setSecretKeySpec(String secretKeySpec) {
        this.secretKeySpec = secretKeySpec;
    }
}
