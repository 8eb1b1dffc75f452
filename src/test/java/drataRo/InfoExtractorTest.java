/*
 * Tests the extractor end to end by running Main on the bundled example model with a JUnit
 * temporary directory as output, then comparing both written files line by line. It also checks
 * that infoExtract reports failure with false for a missing input and for a malformed one.
 */
package drataRo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InfoExtractorTest {
    @TempDir
    Path dir;

    @Test
    void mainWritesComponentAndConnectionInfoFromTheExample() throws IOException {
        Main.main(new String[]{"example/Systems_demo_system_impl_Instance.aaxl2", dir.toString()});
        assertEquals(List.of("component_name:cpu", "component_name:memory", "component_name:sensor"),
                Files.readAllLines(dir.resolve("component.info")));
        // The expected list repeats sensor.out -> cpu.in, so connections are written in the order
        // found, duplicates kept.
        assertEquals(List.of("connection_name: sensor.out -> cpu.in", "connection_name: cpu.out -> memory.in",
                        "connection_name: sensor.out -> cpu.in"),
                Files.readAllLines(dir.resolve("connection.info")));
    }

    @Test
    void failedExtractionReturnsFalse() throws IOException {
        assertFalse(new InfoExtractor(dir.resolve("missing.aaxl2").toString(), dir.toString()).infoExtract());
        // The fragment is left unclosed, so the file exists but parsing fails.
        Path malformed = Files.writeString(dir.resolve("malformed.aaxl2"), "<a><b");
        assertFalse(new InfoExtractor(malformed.toString(), dir.toString()).infoExtract());
    }
}
