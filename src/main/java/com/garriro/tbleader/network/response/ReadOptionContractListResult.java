/*
 * Carries one category's option contracts as a plain holder. Each setter stores the reference it
 * is given and each getter returns it, so the lists and the map are shared with whoever set them,
 * not copied. The targets, defaultTarget and targetMap fields together describe the choices. The
 * nested OptionContractOfTarget pairs one underlying contract with its option members. Nothing
 * here checks that defaultTarget appears in targets or that every target has a map entry, so
 * readers must allow for a missing entry or a null field.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;
import java.util.Map;

/**
 * Option contracts of one category: for each underlying target its contract and its option
 * members, plus the target list and the default target.
 */
public class ReadOptionContractListResult {
    private String tgt;
    private String dataType;
    private String defaultTarget;
    private List<String> targets;
    /**
     * One entry per target. Map.get returns null for a target without an entry, so check the
     * result before calling getTarget or getMembers on it.
     */
    private Map<String, OptionContractOfTarget> targetMap;
    private String errorMsg;

    public String getTgt() {
        return tgt;
    }

    public void setTgt(String tgt) {
        this.tgt = tgt;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDefaultTarget() {
        return defaultTarget;
    }

    public void setDefaultTarget(String defaultTarget) {
        this.defaultTarget = defaultTarget;
    }

    public List<String> getTargets() {
        return targets;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public Map<String, OptionContractOfTarget> getTargetMap() {
        return targetMap;
    }

    public void setTargetMap(Map<String, OptionContractOfTarget> targetMap) {
        this.targetMap = targetMap;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * One underlying contract and its option members.
     */
    public static class OptionContractOfTarget {
        /**
         * Either field stays null until its setter runs, so a target may arrive without its
         * contract or without members.
         */
        private ContractBean target;
        private List<ContractBean> members;

        public ContractBean getTarget() {
            return target;
        }

        public void setTarget(ContractBean target) {
            this.target = target;
        }

        public List<ContractBean> getMembers() {
            return members;
        }

        public void setMembers(List<ContractBean> members) {
            this.members = members;
        }
    }
}
