/*
 * One JUnit test for FileHeaderReader.readHeaderText: it writes a known 24-byte file and expects
 * its first 21 characters back.
 */
package com.belbefen.tim.files;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHeaderReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsTheHeader() throws Exception {
        File file = tmp.newFile("h.bin");
        // getBytes uses the platform charset, which is harmless here because the text is all
        // ASCII.
        Files.write(file.toPath(), "HDR-7-42-header-and-body".getBytes());
        assertEquals("HDR-7-42-header-and-b", FileHeaderReader.readHeaderText(file));
    }
}
