/*
 * Models a pattern call as a topic plus a nested DataBean that holds a cmd string and an OpList of
 * PatterDataBody entries. Both levels use getters and setters with no declared constructors, so
 * the fields start null and must be set before use.
 */
package com.garriro.tbleader.model.body;

import java.util.List;

public class TbPatternCallBody {
    /**
     * Data : {"cmd":"string","OpList":[{"Pattern":"string","Code":"string"}]}
     * Topic : string
     */
    private DataBean Data;
    private String Topic;

    /**
     * DataBean does not override toString, so Data prints as a default class-and-hash string and
     * its cmd and OpList never appear in this output.
     */
    @Override
    public String toString() {
        return "TbPatternCallBody{" +
                "Data=" + Data +
                ", Topic='" + Topic + '\'' +
                '}';
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    /**
     * Static nested, so it can be created without an outer TbPatternCallBody instance.
     */
    public static class DataBean {
        /**
         * cmd : string
         * OpList : [{"Pattern":"string","Code":"string"}]
         */

        private String cmd;
        private List<PatterDataBody> OpList;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public List<PatterDataBody> getOpList() {
            return OpList;
        }

        public void setOpList(List<PatterDataBody> OpList) {
            this.OpList = OpList;
        }


    }
}
