// Host platform stand-in.
package kd.bos.report.events;

import java.util.List;

public class ReportExportInitializeEvent {
    public List<MergeColumnRule> mergeColumnRules;

    public void setMergeColumnRules(List<MergeColumnRule> mergeColumnRules) {
        this.mergeColumnRules = mergeColumnRules;
    }
}
