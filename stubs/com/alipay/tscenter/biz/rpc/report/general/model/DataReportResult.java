// Stand-in for the Alipay security SDK's device-report RPC result (its server can't be reached here): the server's answer.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
