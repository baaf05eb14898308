package com.melrivan.core_model.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * A discovered easter egg: its description and the keywords that trigger it.
 */
public class HistoryEasterEgg {
    private String describe;
    /**
     * May be null; hideEggsText then returns "" instead of failing.
     */
    private List<String> keyword;

    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }
    public List<String> getKeyword() { return keyword; }
    public void setKeyword(List<String> keyword) { this.keyword = keyword; }

    /** All keywords joined with "、"; empty when there are none. */
    public String hideEggsText() {
        return keyword == null ? "" : TextUtils.join("、", keyword);
    }
}
