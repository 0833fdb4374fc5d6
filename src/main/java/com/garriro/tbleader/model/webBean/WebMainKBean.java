/*
 * Models two lists, list and wait, of named entries, each with a prmChk flag and a parameter list.
 * No class here declares a getter, setter or constructor, so from outside these classes the fields
 * can be filled or read only by reflection.
 */
package com.garriro.tbleader.model.webBean;

import java.util.List;

public class WebMainKBean {

    private List<ListDTO> list;
    private List<WaitDTO> wait;

    /**
     * The note below shows sample data: a name, a parameter array whose items carry a name and an
     * enable flag, and prmChk.
     */
    public static class ListDTO {
        /**
         * name : 成交量
         * params : [{"name":"昨收价","enable":true},{"name":"均价","enable":true},{"name":"买一价","enable":true},{"name":"卖一价","enable":true},{"name":"买一量","enable":true},{"name":"卖一量","enable":true}]
         * prmChk : false
         */

        private String name;
        private Boolean prmChk;
        private List<ParamsDTO> params;

        public static class ParamsDTO {
            /**
             * name : 昨收价
             * enable : true
             */

            private String name;
            private Boolean enable;
            /**
             * Neither sample above includes value, and as an Integer it stays null unless it is
             * set.
             */
            private Integer value;
        }
    }


    /**
     * Mirrors ListDTO field for field but is a distinct type with its own nested ParamsDTO.
     */
    public static class WaitDTO {
        /**
         * name : MA5
         * params : [{"name":"MA5","enable":true},{"name":"MA20","enable":true},{"name":"MA30","enable":true},{"name":"MA60","enable":true}]
         * prmChk : true
         */

        private String name;
        private Boolean prmChk;
        private List<ParamsDTO> params;

        public static class ParamsDTO {
            /**
             * name : MA5
             * enable : true
             */

            private String name;
            private Boolean enable;
            private Integer value;
        }
    }

}
