/*
 * Data shape with a "wait" list and a "list" list of named entries. Each entry has a prmChk flag
 * and parameters holding a name, an integer value and an enable flag. No accessors are declared,
 * so the fields can only be reached by reflection.
 */
package com.garriro.x5.webBean;

import java.util.List;

public class WebMainKBean {

    private List<WaitDTO> wait;
    private List<ListDTO> list;

    public static class WaitDTO {
        private String name;
        private Boolean prmChk;
        private List<ParamsDTO> params;

        /**
         * The fields match ListDTO.ParamsDTO, but the two are separate types and not
         * interchangeable.
         */
        public static class ParamsDTO {
            private String name;
            private Integer value;
            private Boolean enable;
        }
    }

    public static class ListDTO {
        private String name;
        private Boolean prmChk;
        private List<ParamsDTO> params;

        public static class ParamsDTO {
            private String name;
            private Integer value;
            private Boolean enable;
        }
    }
}
