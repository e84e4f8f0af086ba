#!/usr/bin/env bash
# Packages src/main's manifest and res/ into target/app.ap_ with aapt,
# each resource at the id that R.java gives it. $1: the android-all jar.
set -euo pipefail
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  /final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/galnonix/unitracker/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.ap_
