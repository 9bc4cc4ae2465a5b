#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aar-main and target/aar-test, puts their classes into the class output folders, and makes
# R sources and the resources apk that Robolectric loads with Debian's aapt.
set -euo pipefail
framework=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
packages=()
for kind in main test; do
  classes=target/classes
  [ "$kind" = test ] && classes=target/test-classes
  mkdir -p "$classes"
  for aar in target/aar-$kind/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    [ "$kind" = main ] || continue
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --custom-package com.belrelin \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" -J target/generated-sources/r -F target/resources.ap_
