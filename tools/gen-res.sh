#!/bin/bash
# Compile app + library resources with Debian's aapt (v1): writes R.java for the app package and for
# every library package (--extra-packages), the binary resource apk Robolectric loads, and
# com/android/tools/test_config.properties.
# $1 app module dir  $2 dir with unpacked AARs  $3 output dir (target)  $4 test-classes dir
set -euo pipefail
app="$1"; aars="$2"; out="$3"; testcls="$4"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: run tools/install-build-deps.sh" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: run tools/install-build-deps.sh" >&2; exit 1; }
gen="$out/generated-sources/r"; work="$out/res-work"
rm -rf "$gen" "$work"; mkdir -p "$gen" "$work/libres" "$out/assets-empty" "$testcls/com/android/tools"
pkgs=(); sargs=()
for d in "$aars"/*/; do
  n="$(basename "$d")"
  [ -f "$d/AndroidManifest.xml" ] || continue
  p="$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # copy so we can drop what aapt v1 (Android 10 framework) cannot compile
    cp -r "$d/res" "$work/libres/$n"; sargs+=(-S "$work/libres/$n")
  fi
done
python3 "$(dirname "$0")/fix-res.py" "$work/libres"
# the app's own code imports R from these packages too
pkgs+=(com.evnonex.seafarers.core.ui com.evnonex.seafarers.ui.finder com.evnonex.seafarers.ui.info com.evnonex.seafarers.ui.onboarding
  com.evnonex.seafarers.feature.news com.evnonex.seafarers.feature.notification.preferences com.evnonex.seafarers.ui.splash)
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$(grep -o 'package="[^"]*"' "$app/src/main/AndroidManifest.xml" | cut -d'"' -f2)" | paste -sd:)"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${sargs[@]}" \
  -I "$FW" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_" 2>&1 | grep -v '^warning' | grep -v 'Warning' >&2 || true
[ -f "$out/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
cat > "$testcls/com/android/tools/test_config.properties" <<P
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets-empty
android_custom_package=$(grep -o 'package="[^"]*"' "$app/src/main/AndroidManifest.xml" | cut -d'"' -f2)
P
echo "R classes: $(find "$gen" -name R.java | wc -l), apk: $(du -h "$out/resources.ap_" | cut -f1)"
