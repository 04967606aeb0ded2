package com.brivaza.lpcbt;

/**
 * A low-energy device model as the LPCBT engine drives it: the GATT UUIDs of its data channel and
 * of its identification (IDPS) fields, and the steps every model takes.
 */
public interface LPCBTDevice {
    String[] get_COMM_SERVICE();

    String[] get_COMM_TRANSMIT();

    String[] get_COMM_RECEIVE();

    String get_BLE_IDPS();

    String get_CLIENT_CHARACTERISTIC_CONFIG();

    String get_PROTOCOL_STRING();

    String get_ACCESSORY_NAME();

    String get_FIRMWARE_VERSION();

    String get_HARDWARE_VERSION();

    String get_ACCESSORY_MANUFA();

    String get_ACCESSORY_MODEL();

    String get_ACCESSORY_SERIAL();

    /** Starts the model's identification once the IDPS fields are read. */
    void identification();

    void disconnect();

    /** The device's answer to a firmware-update query: where the update resumes. */
    void queryInformation(byte[] values);
}
