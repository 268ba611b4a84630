#!/bin/sh
# Run by Maven before the compile: one aapt run over the app's res/ and its AARs' res/ makes the R
# classes (the app's, the ad SDK's com.vivo.mobad and each androidx package's) and packs the
# resources that Robolectric loads. The AARs' classes go on the class path (target/classes).
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes test-classes generated-sources/r
res="" packages=com.vivo.mobad
for file in aars/*.aar; do
    dir=$PWD/aar/$(basename "$file" .aar)
    mkdir "$dir" && unzip -q "$file" -d "$dir"
    case $file in *monitor* | *espresso*) out=test-classes ;; *) out=classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out
    if [ -d "$dir/res" ]; then
        # Debian's aapt reads the short <id name="x"/> only in its long form.
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g'
        res="$res -S $dir/res"
    fi
    [ -s "$dir/R.txt" ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_
