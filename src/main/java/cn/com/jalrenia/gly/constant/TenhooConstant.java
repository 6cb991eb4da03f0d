/*
 * Shared string identifiers for tabs and card screens, grouped in a nested static class so callers
 * use them as TenhooConstant.TabIds.X without creating an instance; every value in the group is a
 * different string.
 */
package cn.com.jalrenia.gly.constant;

/**
 * 全局常量
 *
 */
public class TenhooConstant {

    /**
     * 所有Tab的标识符
     */
    public static class TabIds {
        /**
         * Each tab key is paired with a home key: the tab key has a "tab_" prefix, while the home
         * key puts the tab's name before "_home", for example TAB_MAP "tab_map" and TAB_MAP_HOME
         * "map_home".
         */
        public static final String TAB_MAP = "tab_map";
        public static final String TAB_MAP_HOME = "map_home";

        public static final String TAB_STAY = "tab_stay";
        public static final String TAB_STAY_HOME = "stay_home";

        public static final String TAB_EAT = "tab_eat";
        public static final String TAB_EAT_HOME = "eat_home";

        public static final String TAB_VIEW = "tab_view";
        public static final String TAB_VIEW_HOME = "view_home";

        public static final String TAB_TRAFFIC = "tab_traffic";
        public static final String TAB_TRAFFIC_HOME = "traffic_home";



        /**
         * The card identifiers have no shared prefix, so they differ from the tab keys above only
         * by their own wording; any value added to TabIds should stay unique across the whole
         * class.
         */
        public static final String TAB_CARD_BIND = "bind";                                  //绑卡
        public static final String TAB_CARD_PREBIND = "pre_bind";
        public static final String TAB_CARD_FIRSTBIND = "first_bind";
        public static final String TAB_CARD_SINGLECARD = "single_card";
        public static final String TAB_CARD_MUTIPLECARD = "mutiple_card";
        public static final String TAB_CARD_TRANSLIST = "trans_list";
        public static final String TAB_CARD_TRANS_DETAIL = "trans_detail";
        public static final String TAB_CARD_TRANS_PAY = "trans_pay";
        public static final String TAB_CARD_TRANS_RAFFLE = "trans_raffle";

        public static final String TAB_CARD_TRANS_GRADE = "trans_grade";
        public static final String TAB_CARD_TRANS_GRADE_SUC = "trans_grade_suc";
    }
}
