/*
 * Gson-mapped payload holding a list of entries, each pairing a ContractBean read from the JSON
 * key "prop" with a string read from "tgt".
 */
package com.garriro.cond.result;

import com.google.gson.annotations.SerializedName;
import com.garriro.bean.ContractBean;

import java.util.List;

public class CodePropContent {

    @SerializedName("data")
    private List<ListDTO> data;

    public List<ListDTO> getData() {
        return data;
    }

    public void setData(List<ListDTO> data) {
        this.data = data;
    }

    public static class ListDTO {

        @SerializedName("prop")
        private ContractBean prop;
        @SerializedName("tgt")
        private String tgt;

        public String getTgt() {
            return tgt;
        }

        public void setTgt(String tgt) {
            this.tgt = tgt;
        }

        /**
         * Gson fills the field through its "prop" annotation, so the accessor names here do not
         * affect parsing.
         */
        public ContractBean getCodeprop() {
            return prop;
        }

        public void setCodeprop(ContractBean codeprop) {
            this.prop = codeprop;
        }
    }
}
