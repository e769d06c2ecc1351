// Host platform stand-in.
package kd.bos.report;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.report.ReportColumn;

public class AbstractReportListModel {
    private final List<ReportColumn> columns = new ArrayList<ReportColumn>();

    public List<ReportColumn> getColumns() {
        return columns;
    }
}
