/*
 * Drives a blood-pressure device over a UART link through a BluetoothComm helper, and turns its
 * packets into observer events and stored measurements. Outgoing commands are frames that start
 * with 0xA1 followed by a command byte; each request method sends one and then reads
 * commBlueTooth.receivedData as the reply. Incoming data arrives through msgByte, which takes the
 * assembled packet from commBlueTooth and hands it to Analysis, where the second byte selects the
 * action: replies go back into receivedData, sample packets update the public fields and notify
 * controlSubject's observers, and a result is written to the database and uploaded.
 * setUartInterface must precede setCommUSBForBP, and setUserContext supplies what a result packet
 * needs.
 */
package com.brivaza.android.sdk.bp.usb;

import android.content.Context;
import android.os.SystemClock;

import com.brivaza.android.sdk.util.TimeUtil;
import com.brivaza.android.sdk.bp.data.BPMeasureRecord;
import com.brivaza.android.sdk.bp.data.DatabaseWriter;
import com.brivaza.android.sdk.bp.data.MeasureUploader;
import com.brivaza.android.sdk.bp.b.BaseControl;
import com.brivaza.android.sdk.bp.bluetooth.CryptoUtil;
import com.brivaza.android.sdk.bp.b.DeviceConfig;
import com.brivaza.android.sdk.bp.bluetooth.manager.BPDeviceManager;
import com.brivaza.android.sdk.bp.log.BPLogger;
import com.brivaza.android.sdk.bp.observer_bp3.Subject_BP3;
import com.brivaza.android.sdk.bp.observer_bp3.UsbMessageListener;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.TimeZone;

public class USBControlForBP extends BaseControl implements UsbMessageListener {
    private Context context;
    /**
     * Transport and reply mailbox: command methods read its receivedData after sendCommand, and
     * Analysis writes command replies back into that same field.
     */
    public BluetoothComm commBlueTooth;
    /**
     * False for 0x3C sample packets and true for 0x3D ones; passed to observers with each batch.
     */
    public boolean heartBeat = false;
    /**
     * Up to eight unsigned samples from the latest 0x3C or 0x3D packet; a new array is made for
     * each packet.
     */
    public int[] measureData;
    /**
     * Four unsigned bytes from the latest 0x36 result packet; this same array is what observers
     * receive.
     */
    public int[] measureResult;
    /**
     * Pressure computed from the latest 0x3E, 0x3C or 0x3D packet.
     */
    public int pressureData;
    private String deviceAddress;
    /**
     * Bytes 2 and 3 of the latest 0x32 packet.
     */
    public byte[] zero = new byte[2];
    /**
     * Raw wave bytes collected from sample packets once waveStarted is set; iterXiaoBo is the next
     * free index, and bytes arriving after all 3072 slots are filled are dropped.
     */
    public byte[] xiaoBo = new byte[3 * 1024];
    public int iterXiaoBo = 0;
    /**
     * Set on the first sample above 20 and only ever set to true in this class, so collection into
     * xiaoBo continues across later packets.
     */
    private boolean waveStarted = false;
    /**
     * Error code from the latest 0x38 packet, kept signed, so codes above 0x7F read as negative.
     */
    public byte errorNum;
    private UartInterface uartInterface;
    /**
     * Text fields filled by parseIdpsInfo; they stay empty until a full reply has been parsed.
     */
    public String protocolString_str = "";
    public String accessoryname_str = "";
    public String fwVer_str = "";
    public String hwVer_str = "";
    public String manufacture_str = "";
    public String modeNumber_str = "";
    /**
     * Observers are registered on its observersVector to receive the events raised by Analysis and
     * getBatteryLevel.
     */
    public Subject_BP3 controlSubject;

    public USBControlForBP(DeviceConfig config) {
        super(config);
        commBlueTooth = new BluetoothComm(config);
        controlSubject = new Subject_BP3();
    }

    /**
     * The address becomes the user key and upload target of stored results, and the context opens
     * the database. Both are read when a 0x36 packet arrives, so set them before a measurement
     * ends.
     */
    public void setUserContext(String address,Context context){
        this.deviceAddress = address;
        this.context = context;
    }


    /**
     * Clearing the listeners first leaves this control as the only receiver of the link's data, so
     * a control attached earlier stops getting packets.
     */
    @Override
    public void setUartInterface(UartInterface uartInterface) {
        this.uartInterface = uartInterface;
        this.uartInterface.dataSubject.listeners.clear();
        this.uartInterface.dataSubject.addListener(this);
    }

    /**
     * Passes on the link stored by setUartInterface; if called before it, this passes null.
     */
    @Override
    public void setCommUSBForBP() {
        commBlueTooth.setUart( uartInterface);
    }

    /**
     * Sends A1 F1 and reads whatever receivedData holds afterwards. Because parseIdpsInfo returns
     * "", idpsInfo becomes empty when a reply exists and the text "null" when none does; the
     * parsed values end up in the *_str fields.
     */
    @Override
    public String getIDPSInfo() {
        BPLogger.debug("control","获得 IDPS 信息");
        byte[] order = {(byte) 0xA1, (byte) 0xF1};
        commBlueTooth.sendCommand(order);
        byte[] b = commBlueTooth.receivedData;
        if (b != null) {
            commBlueTooth.idpsInfo = parseIdpsInfo(b);
        } else {
            commBlueTooth.idpsInfo = "null";
        }
        BPLogger.info("control", "IDPS:" + commBlueTooth.idpsInfo);
        return commBlueTooth.idpsInfo;
    }

    /**
     * Challenge-response check. A random 16-byte R1 goes out with A1 FA, and the reply supplies
     * ID, R1' and R2'. A key derived from ID must turn R1' back into R1, and then R2', transformed
     * with that key, goes out with A1 FC. Returns true only if the device answers with 0xFD as its
     * second byte.
     */
    @Override
    public boolean IdentifyDevice() {
        byte[] cipherR1 = new byte[16];
        byte[] cipherR1_prime = new byte[16];
        byte[] cipherR2_prime = new byte[16];
        byte[] R1_prime = new byte[16];
        byte[] R2_prime = new byte[16];
        byte[] ID = new byte[16];
        // placeholder key
        byte[] constKey = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        byte[] R1 = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(R1);
        // Negating the negative bytes keeps each value in 0..127, except -128, whose negation
        // overflows back to -128.
        for (int i = 0; i < 16; i++) {
            if (R1[i] < 0) R1[i] = (byte) (0 - R1[i]);
        }
        cipherR1 = commBlueTooth.convertBlock(R1);

        byte[] order = new byte[18];
        order[0] = (byte) 0xA1;
        order[1] = (byte) 0xFA;
        for (int i = 0; i < 16; i++)
            order[2 + i] = cipherR1[i];
        commBlueTooth.sendCommand(order);

        byte[] result = commBlueTooth.receivedData;
        // The reply must hold three 16-byte blocks at offsets 2, 18 and 34, so anything under 50
        // bytes fails.
        if (result == null || result.length < 50) return false;
        if (!result.equals("")) {
            for (int i = 0; i < 16; i++) {
                ID[i] = result[2 + i];
                R1_prime[i] = result[18 + i];
                R2_prime[i] = result[34 + i];
            }
        }

        // The key for both later steps is ID passed through convertBlock and then through crypt
        // with constKey.
        cipherR1 = commBlueTooth.convertBlock(ID);
        byte[] keyID = CryptoUtil.crypt( cipherR1, constKey);

        cipherR1_prime = commBlueTooth.convertBlock(R1_prime);
        byte[] MMR1 = CryptoUtil.crypt(cipherR1_prime, keyID);

        // Only the first 16 bytes are compared; a mismatch rejects the device before anything is
        // sent back.
        if (commBlueTooth.compareBytes(R1, MMR1, 16) == false) return false;

        cipherR2_prime = commBlueTooth.convertBlock(R2_prime);

        byte[] MMR2 = CryptoUtil.crypt( cipherR2_prime, keyID);
        byte[] cipherR2_send = commBlueTooth.convertBlock(MMR2);

        order = new byte[18];
        order[0] = (byte) 0xA1;
        order[1] = (byte) 0xFC;
        for (int i = 0; i < 16; i++)
            order[2 + i] = cipherR2_send[i];

        commBlueTooth.sendCommand(order);
        byte[] resultR2 = commBlueTooth.receivedData;
        // A missing or one-byte reply fails, and so does any second byte other than 0xFD.
        if (resultR2 == null || resultR2.length < 2) return false;
        if (resultR2[1] == (byte) 0xfd) {
            return true;
        } else {
            short code = resultR2[1];
            return false;
        }
    }

    /**
     * Sends A1 21 with the local date and time, waits 300 ms, and returns true only if the reply
     * echoes 0x21 in its second byte. Types 1 to 3 pass the reply to parseStatusFlags; other types
     * skip parsing but still return true.
     */
    public boolean FunctionInfo(int type) {
        Calendar m_calendar = Calendar.getInstance();
        m_calendar.setTimeZone(TimeZone.getDefault());
        byte[] order = new byte[8];
        order[0] = (byte) 0xA1;
        order[1] = (byte) 0x21;
        // The year is sent as an offset from 2000, and the month plus one because Calendar counts
        // months from 0. Hours use the 24-hour clock, so 14:05:09 goes out as bytes 14, 5, 9.
        order[2] = (byte) (m_calendar.get(Calendar.YEAR) - 2000);
        order[3] = (byte) (m_calendar.get(Calendar.MONTH) + 1);
        order[4] = (byte) (m_calendar.get(Calendar.DAY_OF_MONTH));
        order[5] = (byte) (m_calendar.get(Calendar.HOUR_OF_DAY));
        order[6] = (byte) (m_calendar.get(Calendar.MINUTE));
        order[7] = (byte) (m_calendar.get(Calendar.SECOND));
        commBlueTooth.sendCommand(order);

        // The pause gives the device time to answer before receivedData is read.
        SystemClock.sleep(300);
        byte[] b = commBlueTooth.receivedData;
        if (b != null && b.length > 1 && b[1] == (byte) 0x21) {
            switch (type) {
                case 1:
                    parseStatusFlags(b, 1);
                    break;
                case 2:
                    parseStatusFlags(b, 2);
                    break;
                case 3:
                    parseStatusFlags(b, 3);
                    break;

                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Acts only for type 1 and a reply of at least seven bytes, reading status byte 6.
     */
    private void parseStatusFlags(byte[] b, int type) {
        if (type == 1 && b.length > 6) {
            byte flags = b[6];
            byte bit7 = (byte) ((flags >> 7) & 1);
            byte bit6 = (byte) ((flags >> 6) & 1);
            byte bit5 = (byte) ((flags >> 5) & 1);
            byte bit4 = (byte) ((flags >> 4) & 1);
            byte bit3 = (byte) ((flags >> 3) & 1);
            byte bit2 = (byte) ((flags >> 2) & 1);
            byte bit1 = (byte) ((flags >> 1) & 1);
            byte bit0 = (byte) ((flags >> 0) & 1);
            // Bits are joined most significant first, so results[4] holds bit 3 and results[7]
            // holds bit 0.
            String resultStr = bit7 + ";" + bit6 + ";" + bit5 + ";" + bit4 + ";" + bit3 + ";" + bit2 + ";" + bit1 + ";" + bit0;
            String[] results = resultStr.split(";");
            if (results[4].equals("0")) {
            } else {
            }
            if (results[5].equals("0")) {
            } else {
            }
            if (results[6].equals("0")) {
            } else {
            }
            if (results[7].equals("0")) {
            }
        }

    }

    /**
     * Sends A1 20 padded with three zero bytes and waits 300 ms. If the reply echoes 0x20 and its
     * byte 2, read as signed, lies in 0..100, that value goes to observers as the level; 0x4B
     * gives 75. Any other reply reports 0 and returns false, while no reply returns false without
     * notifying.
     */
    public boolean getBatteryLevel(){
        byte[] order = new byte[5];
        order[0] = (byte) 0xA1;
        order[1] = (byte) 0x20;
        commBlueTooth.sendCommand(order);
        SystemClock.sleep(300);
        byte[] b = commBlueTooth.receivedData;
        if(b == null) return false;
        if(b.length > 2 && b[1]==(byte) 0x20){
            int c = b[2];
            if(c>=0 && c<=100) {
                controlSubject.notifyObserverBattery(c);
                return true;
            }
        }
        controlSubject.notifyObserverBattery(0);
        return false;
    }


    /**
     * Fixed offsets: protocol 2..16, accessory name 18..27, firmware from 34, hardware from 37,
     * manufacturer 40..46, model 56..64. A reply under 65 bytes throws inside the try, which
     * leaves every *_str field unchanged, since none is assigned before all copies finish. Returns
     * "" in every case.
     */
    private String parseIdpsInfo(byte[] b) {
        BPLogger.debug("IDPS byte:", Bytes2HexString(b, b.length));
        byte[] protocol = new byte[15];
        byte[] accessname = new byte[10];
        byte[] hardwareVersion = new byte[3];
        byte[] firewareVersion = new byte[3];
        byte[] manufact = new byte[7];
        byte[] modenumber = new byte[9];

        String result = "";
        try {
            for (int i = 0; i < protocol.length; i++) {
                protocol[i] = b[2 + i];
            }
            for (int i = 0; i < accessname.length; i++) {
                accessname[i] = b[18 + i];
            }
            for (int i = 0; i < hardwareVersion.length; i++) {
                hardwareVersion[i] = b[37 + i];
            }
            for (int i = 0; i < firewareVersion.length; i++) {
                firewareVersion[i] = b[34 + i];
            }
            for (int i = 0; i < manufact.length; i++) {
                manufact[i] = b[40 + i];
            }
            for (int i = 0; i < modenumber.length; i++) {
                modenumber[i] = b[56 + i];
            }


            // UTF-8 decoding keeps any padding bytes in these fixed-width fields as characters in
            // the resulting strings.
            protocolString_str = new String(protocol, "UTF-8");
            accessoryname_str = new String(accessname, "UTF-8");
            // Versions are rendered by Bytes2HexString2, so firmware bytes 01 02 0A become
            // "1.2.a".
            fwVer_str = Bytes2HexString2(firewareVersion, firewareVersion.length);
            hwVer_str = Bytes2HexString2(hardwareVersion, hardwareVersion.length);
            manufacture_str = new String(manufact, "UTF-8");
            modeNumber_str = new String(modenumber, "UTF-8");

            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return "";

    }

    /**
     * Two upper-case hex digits per byte with no separator, covering only the first size bytes;
     * {0x0A, 0xF1} gives "0AF1". A size above b.length throws.
     */
    public String Bytes2HexString(byte[] b, int size) {

        String ret = "";

        for (int i = 0; i < size; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }

        return ret;
    }

    /**
     * Lower-case hex with no zero padding and a dot after every byte except the one at index 2,
     * which fits three-byte versions: {1, 2, 10} gives "1.2.a". With more bytes the dots resume,
     * so {1, 2, 10, 3} gives "1.2.a3.".
     */
    public String Bytes2HexString2(byte[] b, int size) {
        String ret = "";

        for (int i = 0; i < size; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (2 == i) {
                ret += hex;
            } else {
                ret += hex;
                ret += ".";
            }
        }

        return ret;
    }


    /**
     * The chunk b is only logged. The packet analysed comes from parseReceived, and receivedData
     * is cleared before analysis, with only a command reply stored back, so the next chunk does
     * not see a stale packet.
     */
    @Override
    public void msgByte(byte[] b) {
        BPLogger.debug("usb", "指令层 --- 收到数据:" + Bytes2HexString(b, b.length));
        commBlueTooth.parseReceived();
        byte[] packet = commBlueTooth.receivedData;
        if (packet != null) {
            BPLogger.debug("doSomething", Bytes2HexString(packet, packet.length));
            commBlueTooth.receivedData = null;
            Analysis(packet);
        }
    }

    /**
     * Dispatches one packet on its second byte. Replies 0xF0 and 0xFF are stored in receivedData
     * and signalled on responseLock. 0x36 also signals but leaves its packet out of receivedData,
     * and the other codes only update fields and notify observers.
     */
    public void Analysis(byte[] b) {
        BPLogger.info("control", "Analysis 开始分析");
        BPLogger.info("control", "Analysis : " + Bytes2HexString(b, b.length));
        // Packets shorter than two bytes carry no command byte and are ignored.
        if (b.length <= 1) {
            return;
        }
        switch (b[1]) {
            // -16 is 0xF0 read as a signed byte.
            case -16:
                commBlueTooth.receivedData = b;
                commBlueTooth.notifyResponse(commBlueTooth.responseLock);
                break;
            case (byte) 0xFF:
                commBlueTooth.receivedData = b;
                commBlueTooth.notifyResponse(commBlueTooth.responseLock);
                // Besides serving as a reply, 0xFF raises the restart event for observers.
                controlSubject.notifyObserverRestart();
                break;
            case (byte) 0x30:
                BPLogger.debug("command", "30");
                controlSubject.notifyObserverZoreIng();
                break;
            case (byte) 0x31:
                controlSubject.notifyObserverStart();
                BPDeviceManager.getInstance();
                break;
            case (byte) 0x32:
                BPLogger.debug("command", "32");
                // The two zero-point bytes are kept only when both are present; a short packet
                // raises no zero-over event.
                if (b.length < 4) break;
                zero[0] = b[2];
                zero[1] = b[3];
                controlSubject.notifyObserverZoreOver();
                break;
            case (byte) 0x36:
                BPLogger.debug("36", "result");
                // responseLock is signalled before the length check, so even a short 0x36 packet
                // signals it.
                commBlueTooth.notifyResponse(commBlueTooth.responseLock);
                if (b.length < 6) break;
                measureResult = new int[4];
                measureResult[0] = b[2] & 0xFF;
                measureResult[1] = b[3] & 0xFF;
                measureResult[2] = b[4] & 0xFF;
                measureResult[3] = b[5] & 0xFF;
                DatabaseWriter writer = new DatabaseWriter(context);

                int state = 1;
                String userKey = deviceAddress;

                // Systolic is byte 2 plus byte 3, diastolic is byte 3 and pulse is byte 4; byte 5
                // reaches observers but not the record. Bytes 40, 80, 72 give systolic 120,
                // diastolic 80 and pulse 72.
                int sys = measureResult[0] + measureResult[1];// 高压，最高值
                int lp = measureResult[1];// 低压，最低值
                int pul = measureResult[2];// 脉搏次数
                long sys_time = TimeUtil.getTimestamp();// 测量时间(时间戳)

                BPMeasureRecord record = new BPMeasureRecord();
                record.setMeasureState(state);
                record.setMeasureTime(sys_time);
                record.setLastChangeTime(sys_time);
                // The data id joins the fixed device id, the pulse and the timestamp, so pulse 72
                // yields "00000172" followed by the timestamp.
                record.setDataId("000001" + pul + sys_time);
                record.setLatitude(0D);
                record.setLongitude(0D);
                record.setTimeZone(TimeUtil.getTimeZone());
                record.setMeasureType(1);
                record.setSystolic(sys);
                record.setPulse(pul);
                record.setDiastolic(lp);
                record.setIrregularFlag(0);
                record.setWaveFlag(0);
                record.setRecordTime(sys_time);
                record.setNote("");
                record.setCreateTime(sys_time);
                record.setDeviceId("000001");
                record.setRemark("");
                record.setUserKey(userKey);
                record.setChangeType(1);
                record.setActiveFlag(1);
                record.setDeviceName("");
                record.setDeviceModel("");
                record.setFirmwareVersion("");
                record.setHardwareVersion("");
                record.setUploadState(0);
                // The row is inserted before the upload starts and before observers hear of the
                // result.
                writer.insert("TB_BPMeasureResult", record);

                MeasureUploader measureUploader = new MeasureUploader(context, deviceAddress);
                measureUploader.upload(deviceAddress);
                controlSubject.notifyObserverResult(measureResult);

                break;
            case (byte) 0x38:
                BPLogger.debug("38", "interruptRequire true");
                if (b.length < 3) break;
                errorNum = b[2];
                BPLogger.info("error", "测量过程中发生错误，错误代码=" + errorNum);
                // Only a default branch exists, so every code, negative ones included, goes to
                // observers.
                switch (errorNum) {

                    default:
                        controlSubject.notifyObserverErrorMsg(errorNum);
                        break;
                }
                break;
            case (byte) 0x3A:
                BPLogger.debug("control", "测量前检查角度");
                if (b.length < 3) break;
                int angle = b[2] & 0xFF;

                controlSubject.notifyObserverAngle(angle);
                break;
            case (byte) 0x3B:
                BPLogger.debug("3B", "device require stop the measure");
                break;
            case (byte) 0x3E:
                if (b.length < 4) break;
                // Raw pressure is a big-endian 16-bit count, scaled by 300/4096 with 150 added
                // before the integer division: raw 0x0800 gives (2048*300+150)/4096 = 150. The
                // largest count, 65535, gives 4800 without int overflow.
                pressureData = ((b[2] & 0xff) * 256 + (b[3] & 0xff)) * 300 + 150;
                pressureData /= 4096;
                BPLogger.debug("3E", "pressure Data =" + pressureData);
                controlSubject.notifyObserverPressure(pressureData);
                break;

            case (byte) 0x3C:
                BPLogger.debug("测量", "---------------------------------");
                if (b.length < 4) break;

                heartBeat = false;
                measureData = new int[8];
                pressureData = ((b[2] & 0xff) * 256 + (b[3] & 0xff)) * 300 + 150;
                pressureData /= 4096;
                BPLogger.debug("3C", "pressure Data =" + pressureData);
                // Copies at most eight samples from byte 4 on, and a shorter packet leaves the
                // remaining slots at 0. The sample that first exceeds 20 is itself stored in
                // xiaoBo, as a raw signed byte.
                for (int i = 4; i < b.length && i - 4 < measureData.length; i++) {
                    measureData[i - 4] = b[i] & 0xFF;
                    if (measureData[i - 4] > 20 && waveStarted == false) {
                        waveStarted = true;
                    }
                    if (waveStarted && iterXiaoBo < xiaoBo.length) {
                        xiaoBo[iterXiaoBo++] = b[i];
                    }
                }
                controlSubject.notifyObserverMeasure(pressureData,measureData,heartBeat);
                break;
            case (byte) 0x3D:
                BPLogger.info("测量", "---------------------------------");
                if (b.length < 4) break;
                heartBeat = true;
                measureData = new int[8];
                pressureData = ((b[2] & 0xff) * 256 + (b[3] & 0xff)) * 300 + 150;
                pressureData /= 4096;
                BPLogger.debug("3D", "pressure Data =" + pressureData);
                // Same sampling as 0x3C; only heartBeat differs.
                for (int i = 4; i < b.length && i - 4 < measureData.length; i++) {
                    measureData[i - 4] = b[i] & 0xFF;
                    if (measureData[i - 4] > 20 && waveStarted == false) {
                        waveStarted = true;
                    }
                    if (waveStarted && iterXiaoBo < xiaoBo.length) {
                        xiaoBo[iterXiaoBo++] = b[i];
                    }
                }
                controlSubject.notifyObserverMeasure(pressureData,measureData,heartBeat);

                break;
            default:
                BPLogger.debug("BP recive","unidentify order " + Bytes2HexString(b, b.length));
                break;
        }
    }

}
