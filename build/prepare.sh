#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $T/aar (classes into $T/classes, res for aapt),
# then builds R and resources.ap_ with Debian's aapt and writes Robolectric's test_config.properties.
set -euo pipefail
T=$1
RES=${2:-}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/aar-x"
res_dirs=() packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$T/aar-x/$name"
  if [ ! -f "$x/.done" ]; then
    rm -rf "$x"; mkdir -p "$x"
    unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
    done
    if [ -d "$x/res/values" ]; then
      # aapt 1 fixes: bare <id/> tags, and format= on android: attrs
      find "$x/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$x/.done"
  fi
  case "$name" in design-28*|support-*|appcompat-v7-*|alertdialog-*|animated-vector-drawable-*|runtime-1.1.1|livedata*-1.1.1|viewmodel-1.1.1|coordinatorlayout-28*|swiperefreshlayout-28*|viewpager-28*|customview-28*|drawerlayout-28*|loader-28*|cursoradapter-28*|slidingpanelayout-28*|asynclayoutinflater-28*|documentfile-28*|interpolator-28*|print-28*|localbroadcastmanager-28*|versionedparcelable-28*) continue;; esac
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && res_dirs+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "com.zensatra.lib:com.ixnovik.chat:com.ixnovik.architecture:${packages[*]}")
app_res=()
[ -d "$RES" ] && app_res=(-S "$RES")
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" -A "$ROOT/src/main/assets" "${app_res[@]}" "${res_dirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.telrolin.nock
PROPS
