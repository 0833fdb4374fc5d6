/*
 * Has the same layout as WebMainKBean: separate WaitDTO and ListDTO types with identical fields.
 * Each entry carries a name, a prmChk flag and parameters made of a name, an integer value and an
 * enable flag. No getters or setters exist.
 */
package com.garriro.x5.webBean;

import java.util.List;

public class WebSubSaleBean {

    private List<WaitDTO> wait;
    private List<ListDTO> list;

    /**
     * WaitDTO has the same fields as ListDTO but is a distinct type, so a value of one cannot be
     * assigned to the other.
     */
    public static class WaitDTO {
        private String name;
        private Boolean prmChk;
        private List<ParamsDTO> params;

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
