package com.seldevel.wanxianggm.ui;

import java.util.TreeSet;

import com.google.gson.reflect.TypeToken;

// Gson type of the stored set of liked answer ids
public final class LikesTypeToken extends TypeToken<TreeSet<Integer>> {
}
