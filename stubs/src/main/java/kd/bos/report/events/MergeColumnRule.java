// Host platform stand-in.
package kd.bos.report.events;

import java.util.List;

public class MergeColumnRule {
    public final List<String> judgeFields;
    public final List<String> mergeFields;

    public MergeColumnRule(List<String> judgeFields, List<String> mergeFields) {
        this.judgeFields = judgeFields;
        this.mergeFields = mergeFields;
    }
}
