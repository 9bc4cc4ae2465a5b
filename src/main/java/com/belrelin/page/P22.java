package com.belrelin.page;

import com.belrelin.adapter.ContentActivity;

/** A page that a grid screen opens: the picture whose id arrives in "image". */
public class P22 extends ContentActivity {
}
