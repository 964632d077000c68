package com.belbefen.tim.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHeaderReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // The header is read; the version fields stop at the hidden separators: split("") cuts the text into
    // single characters, so field [1] is the header's second character.
    @Test
    public void readsTheHeaderAndStopsAtTheHiddenSeparators() throws Exception {
        File file = tmp.newFile("h.bin");
        Files.write(file.toPath(), "HDR-7-42-header-and-body".getBytes());
        assertEquals("HDR-7-42-header-and-b", FileHeaderReader.readHeaderText(file));
        assertThrows(NumberFormatException.class, () -> FileHeaderReader.matchesVersion(file, "7"));
        assertThrows(NumberFormatException.class, () -> FileHeaderReader.readVersionNumber(file));
    }
}
