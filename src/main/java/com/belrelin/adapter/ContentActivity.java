/*
 * Displays one image chosen by the caller: onCreate inflates the layout, reads a drawable resource
 * id from the "image" extra (0 when the extra is absent) and sets it on the image view.
 */
package com.belrelin.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelin.R;

public class ContentActivity extends AppCompatActivity {

    ImageView selectedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        selectedImage = findViewById(R.id.imagea);
        Intent intent = getIntent();
        int imagelogo = intent.getIntExtra("image", 0);
        selectedImage.setImageResource(imagelogo);

    }

}
