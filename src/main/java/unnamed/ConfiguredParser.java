package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Reads the time in a load's response as epoch ms; kind 13 reads an xs:dateTime. */
public class ConfiguredParser {
    public final int kind;

    public ConfiguredParser(int kind) {
        this.kind = kind;
    }

    public long parse(InputStream stream) throws IOException {
        return parseText(new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).readLine());
    }

    public long parseText(String text) throws IOException {
        return TimeParsing.parseDateTime(text);
    }
}
