/*
 * Mutable holder for one file-list row: its File, its name, directory and selection flags, and a
 * type. FilePickerDialog sets the type to 0 for real entries and to 1001 or 1002 for its
 * navigation rows, which have no File.
 */
package app.file.model;

import java.io.File;

public class FileItem {
    private int type;
    private String name;
    private File file;
    private boolean directory;
    
    private boolean selected;
    public File getFile() {
        return file;
    }
    public String getName() {
        return name;
    }
    public int getType() {
        return type;
    }
    public boolean isDirectory() {
        return directory;
    }
    public boolean isSelected() {
        return selected;
    }
    
    public void setDirectory(boolean isDirectory) {
        this.directory = isDirectory;
    }

    public void setFile(File file) {
        this.file = file;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public void setType(int type) {
        this.type = type;
    }
}
