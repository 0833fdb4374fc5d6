/*
 * Both "wait" and "list" share the single ListDTO element type. Each entry holds a name, a prmChk
 * flag and a parameter list. No accessors are declared.
 */
package com.garriro.x5.webBean;

import java.util.List;

public class WebSubKBean {

    private List<ListDTO> wait;
    private List<ListDTO> list;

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
