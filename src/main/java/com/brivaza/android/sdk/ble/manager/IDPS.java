/*
 * Holds a device's identification strings with no checks or defaults. Each field is written only
 * through its own setter, so a reader may find some fields filled while others are still null.
 * IDPSHandler extends it without adding fields, and LPCBTService.getiDPS returns this type.
 */
package com.brivaza.android.sdk.ble.manager;

/** A device's identification fields (device information service). */
public class IDPS {
    /**
     * With no constructor of its own, a new IDPS starts with every field null; a getter returns
     * null until its setter has run.
     */
    private String protocol;
    private String accessoryName;
    private String firmwareVersion;
    private String hardwareVersion;
    private String manufacturer;
    private String model;
    private String serialNumber;

    public String getProtocol() { return protocol; }
    public void setProtocol(String protocol) { this.protocol = protocol; }
    public String getAccessoryName() { return accessoryName; }
    public void setAccessoryName(String accessoryName) { this.accessoryName = accessoryName; }
    public String getFirmwareVersion() { return firmwareVersion; }
    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }
    public String getHardwareVersion() { return hardwareVersion; }
    public void setHardwareVersion(String hardwareVersion) { this.hardwareVersion = hardwareVersion; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
}
