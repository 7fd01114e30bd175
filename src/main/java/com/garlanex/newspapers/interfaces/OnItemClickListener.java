/*
 * Click callbacks: one receives the clicked NewsModel, the nested one a newspaper key and name.
 */
package com.garlanex.newspapers.interfaces;

import com.garlanex.newspapers.model.NewsModel;

public interface OnItemClickListener {


    void onClick(NewsModel newsModel);


    interface OnNewspaperClick {
        void onClick(String key, String name);
    }
}
