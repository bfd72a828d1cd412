// Stand-in for the Alipay security SDK's RPC client (its server can't be reached here): it has no report or log service, so nothing is sent.
package rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportClient {

    public interface ReportService {
        DataReportResult reportData(DataReportRequest request);
    }

    public interface BugTrackService {
        /** Answers the server's JSON reply. */
        String logCollect(String payload);
    }

    /** The last report's answer; set by report(). */
    public static volatile DataReportResult lastResult;

    /** Null: no report server here. */
    public ReportService reportService;
    /** Null: no log server here. */
    public BugTrackService bugTrackService;

    /** Sends a report through the report service and keeps the answer in lastResult. */
    public void report(DataReportRequest request) {
        DataReportResult result;
        if (reportService != null) {
            result = reportService.reportData(request);
        } else {
            result = new DataReportResult();
            result.success = false;
            result.resultCode = "no report service";
        }
        lastResult = result;
    }
}
