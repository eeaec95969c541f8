#!/bin/bash
# usage: run_aapt.sh AAR_DIR APP_MANIFEST APP_RES OUT_DIR ANDROID_ALL_JAR [R_OUT TEST_CLASSES [OWN_PACKAGES]]
# Compiles the app res over every library res with Debian's aapt and the framework delta (fw-delta/) for
# API 30+ names; writes R for the app, the libraries and the project's own other R packages (a:b:c).
set -uo pipefail
A=$1; M=$2; R=$3; O=$4; J=$5; H=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$O/gen" "$O/stage"
D=""; P=""
for d in "$A"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    D="$D $d/res"; pk=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); P="$P:$pk"
  fi
done
P=${P#:}
[ $# -ge 8 ] && P="$P:$8"
python3 "$H/res_compat.py" "$O/stage" $D > "$O/stage.txt"
S=$(sed 's/^/-S /' "$O/stage.txt" | tr '\n' ' ')
aapt package -f -x -M "$H/fw-delta/AndroidManifest.xml" -S "$H/fw-delta/res" -F "$O/fw-delta.apk" 2>&1 | grep -v 'ResourceType W'
aapt package -f -m -J "$O/gen" -M "$M" -S "$R" $S --auto-add-overlay --extra-packages "$P" \
   -I /usr/share/android-framework-res/framework-res.apk -I "$O/fw-delta.apk" -F "$O/resources.ap_" 2>&1 | grep -v 'ResourceType W' > "$O/aapt.log"
rc=${PIPESTATUS[0]}
cat "$O/aapt.log"; [ $rc = 0 ] || exit $rc
# optional: copy R sources and write Robolectric's test_config.properties
if [ $# -ge 7 ]; then rm -rf "$6"; mkdir -p "$6"; cp -r "$O/gen/." "$6/"; fi
if [ $# -ge 7 ]; then mkdir -p "$7/com/android/tools"; cat > "$7/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$(cd "$(dirname "$M")" && pwd)/$(basename "$M")
android_resource_apk=$O/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$M" | head -1 | cut -d'"' -f2)
EOP
fi
