/*
 * Configures a report form's summary rows and export cell merging from values the user enters on
 * the form. setFloatButtomData replaces summary values with the resetsummaryvalue field value. If
 * no summary events exist and batch query is on, it first creates events for summed decimal
 * columns. exportInitialize turns two semicolon-separated text fields into merge rules for the
 * export. resetDataCount simply reads a numeric field.
 */
package kd.bos.plugin.test.report.form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.entity.plugin.annotation.Plugin;
import kd.bos.entity.report.DecimalReportColumn;
import kd.bos.entity.report.ReportColumn;
import kd.bos.form.field.DecimalEdit;
import kd.bos.form.field.FieldEdit;
import kd.bos.form.field.TextEdit;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.report.AbstractReportListModel;
import kd.bos.report.ReportList;
import kd.bos.report.events.MergeColumnRule;
import kd.bos.report.events.ReportExportInitializeEvent;
import kd.bos.report.events.SummaryEvent;
import kd.bos.report.plugin.AbstractReportFormPlugin;

@Plugin(name = "报表表单插件", overrideIgnore = true)
public class TestReportFormPlugin extends AbstractReportFormPlugin {

    /**
     * 获取测试重置数据记录数
     * @return resetdatacount字段值
     */
    public Integer resetDataCount(){
        // Returns null when the form has no resetdatacount control, so callers must handle a
        // missing count.
        DecimalEdit control = this.getControl("resetdatacount");
        if (control != null) {
            Number value = (Number) this.getModel().getValue("resetdatacount");
            return value == null ? null : value.intValue();
        }
        return null;
    }

    /**
     * 测试setFloatButtomData方法
     * @param summaryEvents 合计行事件列表
     */
    @Override
    public void setFloatButtomData(List<SummaryEvent> summaryEvents) {
        //将合计值重置为resetsummaryvalue字段值
        DecimalEdit fieldEdit = this.getControl("resetsummaryvalue");
        // Summaries are left untouched unless the control exists and holds a value.
        if (fieldEdit != null && this.getModel().getValue("resetsummaryvalue") != null) {
            Object value = this.getModel().getValue("resetsummaryvalue");
            if (!CollectionUtils.isEmpty(summaryEvents)) {
                for (SummaryEvent summaryEvent : summaryEvents) {
                    // Every existing summary row gets the same value, whatever its column.
                    summaryEvent.setFormatSummaryValue(value);
                }
            } else {
                // This branch runs only when there are no summary events at all; it builds them
                // only in batch query mode.
                FieldEdit batchQueryEdit = this.getControl("kdtest_isbatchquery");
                if (batchQueryEdit != null && (boolean)this.getModel().getValue("kdtest_isbatchquery")) {
                    ReportList reportList = this.getControl("reportlistap");
                    AbstractReportListModel model = (AbstractReportListModel) reportList.getAbstractReportModel();
                    List<ReportColumn> cols = reportList.getReportListProxy().getReportColumnList(model.getColumns(),false);
                    for (ReportColumn col : cols) {
                        // Only decimal columns whose summary setting equals 1 get a new event.
                        if (col instanceof DecimalReportColumn && ((DecimalReportColumn)col).getSummary() == 1) {
                            SummaryEvent summaryEvent = new SummaryEvent();
                            summaryEvent.setColumnName(col.getFieldKey());
                            summaryEvent.setFormatSummaryValue(value);
                            // Events are appended to the caller's own list, which is how the new
                            // summaries reach the report.
                            summaryEvents.add(summaryEvent);
                        }
                    }
                }
            }
        }
    }

    /**
     * 此为自定义表单报表单元格合并的导出，仅做导出API的测试
     * @param event 导出初始化事件
     */
    @Override
    public void exportInitialize(ReportExportInitializeEvent event) {
        TextEdit groupEdit = this.getControl("groupcolumns");
        TextEdit mergeEdit = this.getControl("mergecolumns");
        if(groupEdit != null && mergeEdit != null){
            List<MergeColumnRule> mergeColumns = new ArrayList<MergeColumnRule>(10);
            String groups = (String) this.getModel().getValue("groupcolumns");
            String merges = (String) this.getModel().getValue("mergecolumns");
            // Groups are paired by index. For example, groupcolumns "a,b;c" with mergecolumns
            // "b;c" yields two rules: judge [a,b] then merge [b], and judge [c] then merge [c].
            // Groups without a partner are skipped.
            String[] judgeFieldArr = groups.split(";");
            String[] mergeFieldArr = merges.split(";");
            //根据获取到的字段判断和字段合并规则进行评定是否需要合并
            //如：judgeFieldArr={"productid","productname"};mergeFieldArr={"productname"}
            //表示针对productid、productname字段组合进行评定是否需要合并，符合合并规则，之后直接对productname进行合并操作
            //设置报表合并规则，合并规则分为judgeFields和fieldColumns,
            // judgeFields为需要作为合并判断的字段,fieldColumns为需要合并的字段
            for (int i=0;i<Math.min(judgeFieldArr.length,mergeFieldArr.length);i++){
                mergeColumns.add(new MergeColumnRule(Arrays.asList(judgeFieldArr[i].split(",")),Arrays.asList(mergeFieldArr[i].split(","))));
            }
            // Rules are set only when both text controls exist; otherwise the export keeps its
            // default merging.
            event.setMergeColumnRules(mergeColumns);
        }
    }
}
