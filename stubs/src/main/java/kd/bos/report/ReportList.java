// Host platform stand-in.
package kd.bos.report;

import java.util.List;

import kd.bos.entity.report.ReportColumn;

public class ReportList {
    private final AbstractReportListModel model = new AbstractReportListModel();

    public AbstractReportListModel getAbstractReportModel() {
        return model;
    }

    public ReportList getReportListProxy() {
        return this;
    }

    public List<ReportColumn> getReportColumnList(List<ReportColumn> columns, boolean visibleOnly) {
        return columns;
    }
}
