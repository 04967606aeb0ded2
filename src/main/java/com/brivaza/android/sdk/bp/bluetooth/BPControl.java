/*
 * Drives a blood pressure monitor over a Bluetooth link: it sends measure, interrupt and two-step
 * authentication frames through BluetoothComm and parses the frames the device sends back. The
 * constructor registers the object with the connection's subject, so each received frame reaches
 * msgByte and then Analysis, and a link error reaches msgErr. Analysis dispatches on byte 5 of a
 * frame, turns pressure, waveform and result bytes into ints for observers of controlSubject, and
 * for a result also stores a record and starts an upload. Measurement state (rawBytes,
 * dataStarted, measureData, resultData) is reset by startMeasure and filled by Analysis.
 */
package com.brivaza.android.sdk.bp.bluetooth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brivaza.android.sdk.auth.AuthVerifier;
import com.brivaza.android.sdk.bp.data.BPMeasureRecord;
import com.brivaza.android.sdk.bp.data.DatabaseWriter;
import com.brivaza.android.sdk.bp.data.MeasureUploader;
import com.brivaza.android.sdk.bp.observer_bp.BPObserver;
import com.brivaza.android.sdk.bp.observer_bp.Subject_BP;
import com.brivaza.android.sdk.bp.observer_comm.BpCommSubject;
import com.brivaza.android.sdk.util.TimeUtil;

import java.security.SecureRandom;
import java.util.ArrayList;

public class BPControl implements BPObserver {
	public Subject_BP controlSubject;
	public BpCommSubject msgSubject;

	private int pressure;
	private boolean measureFlag = false;
	// 用户序列号
	String userId;
	//设备蓝牙通信
	public BluetoothComm commBlueTooth;
	//蓝牙设备连接
	private BPConnection connection;

	/**
	 * Keeps payload bytes 6 and 7 of the latest zeroing-finished frame; each such frame overwrites
	 * them.
	 */
	private byte[] zeroData = new byte[2];
	Context context;
	/**
	 * Waveform bytes collected once dataStarted latches; startMeasure clears it, so it holds one
	 * run's samples.
	 */
	ArrayList rawBytes = new ArrayList();
	int[] measureData;
	int[] resultData;
	int sampleCount;
	/**
	 * Latches true at the first waveform sample above 20 and stays true until startMeasure resets
	 * it, so earlier bytes are left out of rawBytes.
	 */
	boolean dataStarted = false;
	boolean inProgress = false;

	Handler handler = new BPMessageHandler(this);

	static {
		byte[] frameA = new byte[5];
		frameA[0] = (byte) 0xA1;
		frameA[1] = 0x3A;
		frameA[2] = 0x55;
		byte[] frameB = new byte[5];
		frameB[0] = (byte) 0xA1;
		frameB[1] = 0x3A;
	}

	public BPControl(String userId,
                     Context activity, BPConnection connection) {
		//用户序列号
		this.userId = userId;
		this.context = activity;
		this.connection = connection;
		commBlueTooth = new BluetoothComm(connection);
		// Registering here makes the connection deliver frames to msgByte and errors to msgErr.
		connection.subject.observers.add(this);
		this.controlSubject = new Subject_BP();
		this.msgSubject = new BpCommSubject();
	}

	void startAuthThread(Context context, String clientId, String clientSecret) {
		new AuthThread(this, clientId, clientSecret, context).start();
	}

	// 重置测量状态并发送测量命令
	boolean startMeasure(byte option, boolean flag, byte param1, byte param2, byte param3,
			byte param4, byte param5, byte param6) {
		// Everything the previous run left is cleared before the command goes out, so new frames
		// aren't mixed with old samples or results.
		sampleCount = 0;
		rawBytes.clear();
		byte command[] = {(byte) 0xA1, 0x31, 0x00, 0x00, 0x4B, 0x02, 0x09, 0x01, 0x0B, 0x4F};
		// Cleared first, so the return value is whatever sendCommand sets for this send, not a
		// success left from an earlier command.
		commBlueTooth.sendSucceeded = false;
		resultData = null;
		measureData = null;
		dataStarted = false;
		commBlueTooth.sendCommand(command);
		return commBlueTooth.sendSucceeded;
	}

	// 校验授权，结果通过 handler 发出
	void checkAuthorization(Context callerContext, String clientId, String clientSecret) {
		inProgress = true;
		String[] apiNames = {"OpenApiBP"};
		String useridd = userId;
		// The verifier's integer result goes unchanged into message.what, so the handler branches
		// on the same code.
		int result = new AuthVerifier().verify(this.context, apiNames, clientId, clientSecret, useridd);
		Message message = new Message();
		message.what = result;
		message.obj = callerContext;
		Bundle bundle = new Bundle();
		bundle.putString("clientID", clientId);
		bundle.putString("clientSecret", clientSecret);
		bundle.putString("apiName", apiNames[0]);
		message.setData(bundle);
		handler.sendMessage(message);
		// inProgress stays true only when the result is 33; any other result ends it here.
		if (result != 33) {
			inProgress = false;
		}
	}

	public void Analysis(byte[] comm) {
		// Dropping frames under 6 bytes makes bytes 2, 3 and 5 readable in every case; each case
		// then checks the extra length its payload needs.
		if (comm.length < 6) {
			return;
		}

		byte orderType = comm[5];
		byte serialNum = comm[2];
		byte zhMsgID = comm[3];// 消息号
		switch (orderType) {
		case 0x3E:
			if (comm.length < 8) {
				break;
			}
			// Pressure frames start their task only when byte 2 is 0, while result, zero-over and
			// error frames start theirs every time.
			if (serialNum == 0) {
				new PressureReportTask(this, zhMsgID).start();
			}
			// Bytes 6 and 7 form a big-endian 16-bit raw value; raw 2048 gives (2048*300+150)/4096
			// = 614550/4096 = 150 after integer division.
			pressure = ((comm[6] & 0xFF) * 256 + (comm[7] & 0XFF)) * 300 + 150;
			pressure /= 4096;

			controlSubject.notifyObserverPressure(pressure);
			break;
		case 0x36:
			if (comm.length < 10) {
				break;
			}
			new ResultReportTask(this, zhMsgID).start();
			resultData = new int[4];
			resultData[0] = comm[6] & 0xFF;
			resultData[1] = comm[7] & 0xFF;
			resultData[2] = comm[8] & 0xFF;
			resultData[3] = comm[9] & 0xFF;
			controlSubject.notifyObserverResult(resultData);
			DatabaseWriter writer = new DatabaseWriter(this.context);

			String useridd = userId;
			// Systolic is the sum of bytes 6 and 7 and diastolic is byte 7, so bytes 40 and 80
			// give 120 over 80; pulse is byte 8, and byte 9 only reaches observers.
			int sbp = resultData[0] + resultData[1];
			int dbp = resultData[1];
			int pulse = resultData[2];
			long date = TimeUtil.getCurrentTime();
			// The colon-free MAC also becomes part of dataId, together with diastolic and the
			// time.
			String mac = this.connection.socket.getRemoteDevice().getAddress()
					.replace(":", "");
			String mobileName = this.connection.socket.getRemoteDevice().getName();
			int time = 1;
			BPMeasureRecord entity = new BPMeasureRecord();
			entity.setMeasureCount(time);
			entity.setMeasureTime(date);
			entity.setCreateTime(date);
			entity.setDataId(mac + dbp + date);
			entity.setLatitude(0.0);
			entity.setLongitude(0.0);
			entity.setTimeZone(TimeUtil.getTimeZone());
			entity.setTerminalType(1);
			entity.setSystolic(sbp); //收缩压
			entity.setDiastolic(dbp);//舒张压
			entity.setPulse(pulse);
			entity.setResultFlag(0);
			entity.setMeasureType(0);
			entity.setModifyTime(date);
			entity.setRemark("");
			entity.setRecordTime(date);
			entity.setDeviceName(mobileName);//设置设备名
			entity.setDeviceMac(mac);//设置MAC
			entity.setErrorData("");
			entity.setUserId(useridd);
			entity.setErrorWarningId(1);
			entity.setDiagnoseWarningId(time);
			entity.setUploadVersion("");
			entity.setFunctionCode("");
			entity.setProductType("");
			entity.setDescription("");
			entity.setUploadFlag(0);
			// The insert happens before the uploader is created and started.
			writer.insert("TB_BPMeasureResult", entity);
			// 上传测量数据
			MeasureUploader uploader = new MeasureUploader(this.context,
					this.userId);
			uploader.upload(this.userId);
			break;
		case 0x32:
			if (comm.length < 8) {
				break;
			}
			new ZeroOverTask(this, zhMsgID).start();
			zeroData[0] = comm[6];
			zeroData[1] = comm[7];
			controlSubject.notifyObserverZoreOver();
			break;
		case 0x30:
			if (serialNum == 0) {
				new ZeroingTask(this, zhMsgID).start();
			}
			controlSubject.notifyObserverZoreIng();
			break;
		case 0x38:
			if (comm.length < 7) {
				break;
			}
			new ErrorReportTask(this, zhMsgID).start();
			controlSubject.notifyObserverErrorMsg(comm[6] & 0xFF);
			break;
		case 0x3D:
			if (comm.length < 8) {
				break;
			}
			if (serialNum == 0) {
				new MeasureTask61(this, zhMsgID).start();
			}
			measureFlag = true;
			measureData = new int[8];
			pressure = ((comm[6] & 0xFF) * 256 + (comm[7] & 0XFF)) * 300 + 150;
			pressure /= 4096;

			// Copies from byte 8 up to but not including the last five bytes into measureData from
			// index 4, stopping after index 7; a 16-byte frame gives i = 8, 9, 10, filling indices
			// 4 to 6, while indices 0 to 3 stay 0.
			for (int i = 8; i < comm.length - 5 && i - 4 < measureData.length; i++) {
				measureData[i - 4] = comm[i] & 0xFF;
				// The first sample above 20 sets dataStarted; it and every later sample, in this
				// and following frames, go into rawBytes.
				if (measureData[i - 4] > 20 && !this.dataStarted) {
					this.dataStarted = true;
				}

				if (this.dataStarted) {
					rawBytes.add(comm[i]);
				}
			}
			controlSubject.notifyObserverMeasure(pressure, measureData, measureFlag);
			break;
		case 0x3C:
			if (comm.length < 8) {
				break;
			}
			if (serialNum == 0) {
				new MeasureTask60(this, zhMsgID).start();
			}
			// Only this flag differs from the 0x3D case above.
			measureFlag = false;
			measureData = new int[8];
			pressure = ((comm[6] & 0xFF) * 256 + (comm[7] & 0XFF)) * 300 + 150;
			pressure /= 4096;
			for (int i = 8; i < comm.length - 5 && i - 4 < measureData.length; i++) {
				measureData[i - 4] = comm[i] & 0xFF;
				if (measureData[i - 4] > 20 && !this.dataStarted) {
					this.dataStarted = true;
				}

				if (this.dataStarted) {
					rawBytes.add(comm[i]);
				}
			}
			controlSubject.notifyObserverMeasure(pressure, measureData, measureFlag);
			break;
		case 0x3A:
			if (comm.length < 8) {
				break;
			}
			int angle;
			if (serialNum == 0) {
				new AngleReportTask(this, zhMsgID).start();
			}
			// Byte 7 picks the branch: below 90, byte 6 is graded 1 for 10 to 30, 2 below 10, 3
			// above 30 (byte 6 = 25 gives 1); above 90 observers get 0; exactly 90 sends nothing.
			angle = comm[7] & 0xFF;
			if (angle < 90) {
				angle = comm[6] & 0xFF;
				if (angle >= 10 && angle <= 30) {
					this.controlSubject.notifyObserverAngle(1);
				} else if (angle < 10) {
					this.controlSubject.notifyObserverAngle(2);
				} else if (angle > 30) {
					this.controlSubject.notifyObserverAngle(3);
				}
			} else if (angle > 90) {
				controlSubject.notifyObserverAngle(0);
			}
			break;
		case 0x3B:
			// Type 0x3B and any unlisted type are ignored.
			break;
		}// end switch

	}

	// 设备认证
	public boolean IdentifyDevice() {
		byte a[] = new byte[16];
		byte b[] = new byte[16];
		byte c[] = new byte[16];
		byte random[] = new byte[16];//random
		byte rc4ABandC[];
		byte zhModelKey[] = {0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00};
		byte identifyB[] = new byte[18];

		// Sixteen random bytes form the challenge; negative ones are negated before it is
		// converted and sent.
		SecureRandom rand = new SecureRandom();
		rand.nextBytes(random);
		for (int i = 0; i < random.length; i++) {
			if (random[i] < 0)
				random[i] = (byte) (0 - random[i]);
		}
		byte sendRandom[] = BluetoothComm.convertBytes(random);
		byte identifyA[] = new byte[18];
		identifyA[0] = (byte) 0xA1;
		identifyA[1] = (byte) 0xFA;
		for (int i = 0; i < 16; i++) {
			identifyA[i + 2] = sendRandom[i];
		}

		byte rcvA[] = commBlueTooth.sendCommand(identifyA);
		if (rcvA == null)
			return false;
		// The reply needs at least 50 bytes, holding three 16-byte blocks a, b and c at offsets 2,
		// 18 and 34.
		if (rcvA.equals("") || rcvA.length < 50) {
			return false;
		} else {
			for (int i = 0; i < 16; i++) {
				a[i] = rcvA[i + 2];
				b[i] = rcvA[i + 18];
				c[i] = rcvA[i + 34];
			}
		}

		a = BluetoothComm.convertBytes(a);
		// Block a, converted and crypted with zhModelKey, becomes the key for blocks b and c.
		rc4ABandC = CryptoUtil.crypt(a, zhModelKey);
		b = BluetoothComm.convertBytes(b);
		b = CryptoUtil.crypt(b, rc4ABandC);
		// Block b, crypted with that key, must equal the random bytes as they were before
		// convertBytes; otherwise the second frame is never sent.
		if (!BluetoothComm.compareBytes(random, b, 16))
			return false;
		// Block c is converted, crypted with the same key and converted again before it goes back
		// in the second frame.
		c = BluetoothComm.convertBytes(c);
		c = CryptoUtil.crypt(c, rc4ABandC);
		c = BluetoothComm.convertBytes(c);
		identifyB[0] = (byte) 0xA1;
		identifyB[1] = (byte) 0xFC;
		for (int i = 0; i < 16; i++) {
			identifyB[i + 2] = c[i];
		}
		byte rcvB[] = commBlueTooth.sendCommand(identifyB);
		if (rcvB == null || rcvB.equals("") || rcvB.length < 2) {
			return false;
		}
		// Only 0xFD in byte 1 of the second reply yields true; 0xFE and anything else yield false.
		if (rcvB[1] == (byte) 0xFD)
			return true;
		if (rcvB[1] == (byte) 0xFE)
			return false;
		return false;
	}

	// 中断测量
	public boolean InterruptMeasure() {
		byte action[] = new byte[5];
		action[0] = (byte) 0xA1;
		action[1] = (byte) 0x37;
		commBlueTooth.sendSucceeded = false;
		commBlueTooth.sendCommand(action);
		// True only when sendCommand marked this send as succeeded.
		if (commBlueTooth.sendSucceeded) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * 接收上位机数据接口
     */
    @Override
    public void msgByte(byte[] rcvData) {
        // Null frames stop here, so Analysis can index the array without a null check.
        if (rcvData != null)
            Analysis(rcvData);
    }

    /**
     * 接收上位机错误接口
     */
    @Override
    public void msgErr() {
        // Observers hear of power-off before the device leaves the connected map and the
        // disconnect is announced.
        controlSubject.notifyObserverPowerOff();
        String useridd;
        String deviceName = connection.device.getName();
        // A name containing BP5 yields BP5, else one containing BP7 yields BP7; a null or other
        // name yields an empty string.
        if (deviceName != null && deviceName
                .contains("BP5")) {
            useridd = "BP5";
        } else if (deviceName != null && deviceName.contains(
                "BP7")) {
            useridd = "BP7";
        } else {
            useridd = "";
        }
        // A device whose link is lost is no longer connected: the next connect finds it anew.
        BPCommManager.mapBPDeviceConnected.remove(connection.device.getAddress().replace(":", ""));
        msgSubject.notifyDeviceDisconnected(connection.device.getAddress()
                .replaceAll(":", ""), useridd);
    }

    /**
     * 在后台线程中启动
     */
    public boolean start( Context context, String clientId,
                         String workId) {
        // Authorization runs on a new thread, so the returned true does not mean it succeeded.
        new Thread(new AuthStartTask(this, context, clientId,
                workId)).start();
        return true;
    }

    /**
     * 停止
     */
    public void stop() {
        // Only the link is closed; measurement state here is left as it is.
        connection.close();
    }

}
