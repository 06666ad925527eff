package reports;

import java.util.Map;

// Stand-in for a Firebase transport report: its named fields.
public final class Report {
    public final Map<String, Object> fields;

    public Report(Map<String, Object> fields) {
        this.fields = fields;
    }
}
