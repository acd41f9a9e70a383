#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and target/aar-test: their classes go on the
# class path, their res/ stays apart per library. Then Debian's aapt links the app's resources with
# the libraries' into target/resources.ap_ (read by Robolectric) and writes the libraries' R
# classes to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
res=() packages=()
for aar in target/aar/*.aar target/aar-test/*.aar; do
  dir=${aar%.aar}
  classes=target/classes
  [[ $aar == target/aar-test/* ]] && classes=target/test-classes
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  [[ $classes == target/classes ]] || continue
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  # aapt 1 knows no <id name="..."/> shorthand.
  sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/values.xml 2>/dev/null || true
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_ -J target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the R.java in src/main/java: res/values/public.xml pins its numbers.
rm target/generated-sources/r/com/lorvavio/ardrawing/draw/trace/sketch/R.java
