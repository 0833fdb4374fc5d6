/*
 * Models a paged notice listing: overall TotalCount and UnReadCount, and a ListBeanX page holding
 * paging values and that page's NoticeBean items. All values are stored exactly as supplied.
 * Nothing here checks that PageIndex lies within PageCount, that the list size fits PageSize, or
 * that UnReadCount matches the items' IsRead flags.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class NoticeDataBean {

    private int TotalCount;
    private int UnReadCount;
    /**
     * The field is named List but typed ListBeanX, the page wrapper, not a java.util.List.
     */
    private ListBeanX List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getUnReadCount() {
        return UnReadCount;
    }

    public void setUnReadCount(int UnReadCount) {
        this.UnReadCount = UnReadCount;
    }

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {

        private int TotalSize;
        private int PageCount;
        private int PageIndex;
        private int PageSize;
        private boolean HasPreviousPage;
        private boolean HasNextPage;
        /**
         * Here the field name List and the type java.util.List coincide. The type position
         * resolves to the interface, while expressions inside ListBeanX resolve to the field.
         */
        private List<NoticeBean> List;

        public int getTotalSize() {
            return TotalSize;
        }

        public void setTotalSize(int TotalSize) {
            this.TotalSize = TotalSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public boolean isHasPreviousPage() {
            return HasPreviousPage;
        }

        public void setHasPreviousPage(boolean HasPreviousPage) {
            this.HasPreviousPage = HasPreviousPage;
        }

        public boolean isHasNextPage() {
            return HasNextPage;
        }

        public void setHasNextPage(boolean HasNextPage) {
            this.HasNextPage = HasNextPage;
        }

        public List<NoticeBean> getList() {
            return List;
        }

        public void setList(List<NoticeBean> List) {
            this.List = List;
        }


    }
}
