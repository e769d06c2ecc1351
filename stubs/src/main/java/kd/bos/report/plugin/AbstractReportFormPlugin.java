// Host platform stand-in.
package kd.bos.report.plugin;

import java.util.List;
import java.util.Map;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.report.events.ReportExportInitializeEvent;
import kd.bos.report.events.SummaryEvent;

/**
 * Public fields here that the caller fills; the host supplies controls and model through its form
 * view.
 */
public abstract class AbstractReportFormPlugin {
    public Map<String, Object> controls;
    public IDataModel model;

    @SuppressWarnings("unchecked")
    public <T> T getControl(String key) {
        return (T) controls.get(key);
    }

    public IDataModel getModel() {
        return model;
    }

    public void setFloatButtomData(List<SummaryEvent> summaryEvents) {
    }

    public void exportInitialize(ReportExportInitializeEvent event) {
    }
}
