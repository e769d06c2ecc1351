// Host platform stand-in.
package kd.bos.report.events;

public class SummaryEvent {
    public String columnName;
    public Object formatSummaryValue;

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setFormatSummaryValue(Object formatSummaryValue) {
        this.formatSummaryValue = formatSummaryValue;
    }
}
