// Stand-in for the Alipay security SDK's device-report response (its server can't be reached here): the answer read back from a report.
package report;

public class ReportResponse {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String drmSwitch;
    public String switchFirst;
    public String switchThird;
    public String apseDegrade;
}
