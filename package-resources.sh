#!/bin/sh
# Packs src/main/res with aapt into target/resources.ap_, each resource at the id that R.java holds
# (a public.xml made from R.java's fields). $1: the android-all jar that aapt links against.
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" }
/ class [a-z]+ \{/ { type = $5 }
/ = 0x/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
END { print "</resources>" }' src/main/java/com/meldera/minipos/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res --auto-add-overlay -I "$1" -F target/resources.ap_
