package xposed.config2;

import java.util.LinkedList;

public class VersionRegistry {
    // Host version codes the module supports.
    public static LinkedList<Integer> versionCodes = new LinkedList<>();
}
