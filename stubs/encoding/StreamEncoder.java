package encoding;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import reports.Report;

// Stand-in for the Firebase encoder: writes a report's fields as "name=value" lines.
public final class StreamEncoder {
    public void encode(OutputStream out, Report report) throws IOException {
        for (Map.Entry<String, Object> field : report.fields.entrySet()) {
            out.write((field.getKey() + "=" + field.getValue() + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
