/*
 * Builds the plug-in from key=value strings through ReportFormExample.open and checks its summary
 * rows, export merge rules and reset data count, then shows that the last two need their controls.
 */
package kd.bos.plugin.test.report.form;

import static example.ReportFormExample.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import kd.bos.form.field.TextEdit;
import kd.bos.report.events.MergeColumnRule;
import kd.bos.report.events.ReportExportInitializeEvent;
import kd.bos.report.events.SummaryEvent;

public class TestReportFormPluginTest {

    /**
     * Reads the rows after the call, so both values set on the given rows and rows added to the
     * list show up.
     */
    private static String summaries(List<SummaryEvent> rows, String... args) throws Exception {
        open(args).setFloatButtomData(rows);
        String text = "";
        for (SummaryEvent row : rows) {
            text += row.columnName + "=" + row.formatSummaryValue + " ";
        }
        return text;
    }

    @Test
    public void summaryRowsTakeTheResetValueOrAreMadeInBatchQuery() throws Exception {
        List<SummaryEvent> rows = Collections.singletonList(new SummaryEvent());
        assertEquals("null=99.5 ", summaries(rows, "resetsummaryvalue=99.5"));
        // Same row object as above: with the empty value it is expected to keep 99.5 from the
        // first call.
        assertEquals("null=99.5 ", summaries(rows, "resetsummaryvalue="));
        rows = new ArrayList<SummaryEvent>();
        assertEquals("", summaries(rows, "kdtest_isbatchquery=false", "resetsummaryvalue=12"));
        // With batch query on, the empty list is expected to gain qty and amount rows, each set to
        // 12.
        assertEquals("qty=12 amount=12 ", summaries(rows, "kdtest_isbatchquery=true", "resetsummaryvalue=12"));
    }

    @Test
    public void exportPairsGroupsByIndexOnlyWithBothControls() throws Exception {
        // Entries separated by ';' pair by index: judge [a, b] with merge [b], and judge [c] with
        // merge [c].
        TestReportFormPlugin plugin = open("groupcolumns=a,b;c", "mergecolumns=b;c");
        ReportExportInitializeEvent event = new ReportExportInitializeEvent();
        plugin.exportInitialize(event);
        String text = "";
        for (MergeColumnRule rule : event.mergeColumnRules) {
            text += rule.judgeFields + "" + rule.mergeFields;
        }
        assertEquals("[a, b][b][c][c]", text);
        plugin.controls = Collections.<String, Object>singletonMap("groupcolumns", new TextEdit());
        // Cleared first, so assertNull proves this second call set no rules.
        event.mergeColumnRules = null;
        plugin.exportInitialize(event);
        assertNull(event.mergeColumnRules);
    }

    @Test
    public void resetDataCountReadsTheFieldOnlyWithItsControl() throws Exception {
        TestReportFormPlugin plugin = open("resetdatacount=7");
        assertEquals(Integer.valueOf(7), plugin.resetDataCount());
        // The model still holds 7; only the control is gone.
        plugin.controls = Collections.emptyMap();
        assertNull(plugin.resetDataCount());
    }
}
