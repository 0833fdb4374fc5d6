package com.garriro.contract.search.result;

import com.garriro.common.model.response.json.BaseResponseResult;

import java.util.List;

/**
 * Position introductions of the help site (website/help/c/position_intro/query): one IntroData per
 * section; a section names the contracts it is about ("...@codeExch").
 */
public class PositionIntroResult extends BaseResponseResult {
    private List<IntroData> content;

    public List<IntroData> getContent() {
        return content;
    }

    public void setContent(List<IntroData> content) {
        this.content = content;
    }

    public static class IntroData {
        private String section;
        private String intro;

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
