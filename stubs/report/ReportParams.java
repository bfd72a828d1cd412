// Stand-in for the Alipay security SDK's device-report parameters (its server can't be reached here).
package report;

import java.util.Map;

public class ReportParams {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, ?> deviceData;
}
