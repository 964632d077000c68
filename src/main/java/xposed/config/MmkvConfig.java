package xposed.config;

// The same settings store as ConfigStore, under the name the update check uses.
public class MmkvConfig extends ConfigStore {
}
