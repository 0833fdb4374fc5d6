package com.garriro.config.event;

/**
 * Posted on EventBus by ModuleConfig when a sync of a module's config (or of one section) has
 * finished: the module name, the section ("" for the whole module) and the stage reached.
 */
public class SyncModuleConfigEvent {
    private final String module;
    private final String section;
    private final String stage;

    public SyncModuleConfigEvent(String module, String section, String stage) {
        this.module = module;
        this.section = section;
        this.stage = stage;
    }

    public String getModule() {
        return module;
    }

    public String getSection() {
        return section;
    }

    public String getStage() {
        return stage;
    }
}
