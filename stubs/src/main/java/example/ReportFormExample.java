// Example doing the host's part: builds the form and prints what the plug-in made.
package example;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kd.bos.entity.report.DecimalReportColumn;
import kd.bos.entity.report.ReportColumn;
import kd.bos.plugin.test.report.form.TestReportFormPlugin;
import kd.bos.report.ReportList;
import kd.bos.report.events.MergeColumnRule;
import kd.bos.report.events.ReportExportInitializeEvent;
import kd.bos.report.events.SummaryEvent;

public class ReportFormExample {

    public static void main(String[] args) throws Exception {
        TestReportFormPlugin plugin = open(args);
        List<SummaryEvent> rows = new ArrayList<SummaryEvent>();
        for (ReportColumn col : ((ReportList) plugin.getControl("reportlistap")).getAbstractReportModel().getColumns()) {
            if (col instanceof DecimalReportColumn && ((DecimalReportColumn) col).getSummary() == 1
                    && !Boolean.TRUE.equals(plugin.getModel().getValue("kdtest_isbatchquery"))) {
                SummaryEvent row = new SummaryEvent();
                row.setColumnName(col.getFieldKey());
                row.setFormatSummaryValue(0);
                rows.add(row);
            }
        }
        plugin.setFloatButtomData(rows);
        for (SummaryEvent row : rows) {
            System.out.println("summary " + row.columnName + " = " + row.formatSummaryValue);
        }
        ReportExportInitializeEvent event = new ReportExportInitializeEvent();
        plugin.exportInitialize(event);
        for (MergeColumnRule rule : event.mergeColumnRules) {
            System.out.println("merge " + rule.mergeFields + " where " + rule.judgeFields + " match");
        }
        System.out.println("resetdatacount = " + plugin.resetDataCount());
    }

    public static TestReportFormPlugin open(String... args) throws Exception {
        Properties layout = new Properties();
        layout.load(ReportFormExample.class.getResourceAsStream("/testreportform.properties"));
        Properties given = new Properties();
        given.load(new StringReader(String.join("\n", args)));
        TestReportFormPlugin plugin = new TestReportFormPlugin();
        plugin.controls = new HashMap<String, Object>();
        Map<String, Object> values = new HashMap<String, Object>();
        for (String key : layout.stringPropertyNames()) {
            String[] parts = layout.getProperty(key).split(",");
            Object control = Class.forName(parts[0]).getConstructor().newInstance();
            String value = given.getProperty(key, "");
            for (int i = 1; i < parts.length && control instanceof ReportList; i++) {
                String[] col = parts[i].split(":");
                ((ReportList) control).getAbstractReportModel().getColumns().add(col.length > 1
                        ? new DecimalReportColumn(col[0], Integer.parseInt(col[1])) : new ReportColumn(col[0]));
            }
            if (parts[1].endsWith("String") || !value.isEmpty() && parts[1].startsWith("java.")) {
                values.put(key, Class.forName(parts[1]).getConstructor(String.class).newInstance(value));
            }
            plugin.controls.put(key, control);
        }
        plugin.model = values::get;
        return plugin;
    }
}
