/*
 * Holds two lists, list and wait, and both use ListDTO as their element type. No accessors exist,
 * so from outside the class the fields can be reached only by reflection.
 */
package com.garriro.tbleader.model.webBean;

import java.util.List;

public class WebSubKBean {

    private List<ListDTO> list;
    private List<ListDTO> wait;

    public static class ListDTO {

        /**
         * name : 成交量
         * params : [{"name":"昨收价","enable":true},{"name":"均价","enable":true},{"name":"买一价","enable":true},{"name":"卖一价","enable":true},{"name":"买一量","enable":true},{"name":"卖一量","enable":true}]
         * prmChk : false
         */

        private String name;
        /**
         * prmChk and enable are Boolean objects, so an unset flag is null, not false.
         */
        private Boolean prmChk;
        private List<ParamsDTO> params;

        public static class ParamsDTO {
            /**
             * name : 昨收价
             * enable : true
             */

            private String name;
            private Boolean enable;
            private Integer value;

        }
    }


}
