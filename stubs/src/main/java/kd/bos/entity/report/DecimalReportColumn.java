// Host platform stand-in.
package kd.bos.entity.report;

public class DecimalReportColumn extends ReportColumn {
    private final int summary;

    public DecimalReportColumn(String fieldKey, int summary) {
        super(fieldKey);
        this.summary = summary;
    }

    public int getSummary() {
        return summary;
    }
}
